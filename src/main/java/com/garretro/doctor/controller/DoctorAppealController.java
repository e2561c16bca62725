package com.garretro.doctor.controller;

import com.garretro.api.DoctorAppealApi;
import com.garretro.api.pojo.base.dto.AppealAllInfoDTO;
import com.garretro.api.pojo.base.dto.AppealDTO;
import com.garretro.api.pojo.base.dto.AppealDetailDTO;
import com.garretro.api.pojo.base.dto.CheckAppealDTO;
import com.garretro.api.pojo.base.dto.manager.UpdateDealStatusDTO;
import com.garretro.api.pojo.base.entity.AppealEntity;
import com.garretro.api.pojo.base.vo.AppealDetailVO;
import com.garretro.doctor.enums.AppealStatusEnum;
import com.garretro.doctor.service.DoctorAppealService;
import com.ebaiyihui.framework.response.BaseResponse;

import io.swagger.annotations.Api;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "医生申诉接口")
@RestController
public class DoctorAppealController implements DoctorAppealApi {

    /**
     * The service is the controller's only state and does all the querying and saving.
     */
    @Autowired
    private DoctorAppealService doctorAppealService;


    /**
     * 校验医生申诉是否存在
     *
     *
     * @return 是否存在
     */
    @Override
    public BaseResponse<String> checkAppeal (@RequestBody CheckAppealDTO dto) {
        // Only userId, servLogId and servType are copied, so the entity passed to
        // queryAppealEntity carries just these three values from the request.
        AppealEntity entity = new AppealEntity();
        entity.setUserId(dto.getUserId());
        entity.setServLogId(dto.getServLogId());
        entity.setServType(dto.getServType());
        return doctorAppealService.queryAppealEntity(entity);
    }

    /**
     * @Description 根据服务记录ID 查询是否存在
     * @return BaseResponse<AppealEntity>
     */
    @Override
    public BaseResponse<AppealEntity> getAppealByServLogId(@RequestParam("servLogId") String servLogId){
        // servLogId is a required query parameter, so a request without it is rejected before
        // reaching the service.
        return doctorAppealService.getAppealByServLogId(servLogId);
    }

    /**
     * @return com.ebaiyihui.framework.response.BaseResponse<java.util.Map>
     * @description: 查询所有审核中的单子 和审核中的单子的数量
     */
    @Override
    public BaseResponse<Map> queryAppealAllInfo(@RequestBody AppealAllInfoDTO appealAllInfoDTO){

        return doctorAppealService.queryAppealAllInfo(appealAllInfoDTO);
    }

    /**
     * @return com.ebaiyihui.framework.response.BaseResponse<com.garretro.api.pojo.base.vo.AppealDetailVO>
     * @description: 查询申诉的详情
     */
    @Override
    public BaseResponse<AppealDetailVO> queryAppealDetailInfo(@RequestBody  AppealDetailDTO appealDetailDTO){


        return doctorAppealService.queryAppealDetailInfo(appealDetailDTO);
    }

    /**
     * @return com.ebaiyihui.framework.response.BaseResponse<com.garretro.api.pojo.base.entity.AppealEntity>
     * @description: 修改申诉建议
     */
    @Override
    public BaseResponse<AppealEntity> updateDealStatus(@RequestBody UpdateDealStatusDTO param){

        // The parameter object goes through unchanged, and the service returns the affected
        // AppealEntity.
        return doctorAppealService.updateDealStatus(param);
    }

    @Override
    public BaseResponse<String> insertAppLog(@RequestBody AppealDTO dto) {
        // Seven fields are copied from the DTO, and the status is set here rather than taken from
        // the request.
        AppealEntity entity = new AppealEntity();
        entity.setUserId(dto.getUserId());
        entity.setDoctorId(dto.getDoctorId());
        entity.setContent(dto.getContent());
        entity.setServLogId(dto.getServLogId());
        entity.setServType(dto.getServType());
        entity.setStatus(AppealStatusEnum.TODO.getValue());
        entity.setAppCode(dto.getAppCode());
        entity.setUserType(dto.getUserType());
        return doctorAppealService.addAppeal(entity);
    }

}
