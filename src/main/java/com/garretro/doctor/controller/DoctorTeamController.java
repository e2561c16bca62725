/*
 * REST endpoints for doctor teams, serving both DoctorTeamApi and DoctorTeamNewApi from one class.
 * Every method delegates to DoctorTeamService and returns its response without changing it. Many
 * methods first write an info log line, serializing request bodies to JSON with fastjson and
 * joining scalar parameters into plain text. saveOrEditnew, delete, changeUsable and the methods
 * after it call the service without logging. The injected service is the only shared state.
 */
package com.garretro.doctor.controller;

import com.alibaba.fastjson.JSONObject;
import com.doctor.basedata.api.DoctorTeamNewApi;
import com.doctor.basedata.api.dto.DoctorTeamServiceDTO;
import com.doctor.basedata.api.vo.DoctorLabelVO;
import com.doctor.basedata.api.vo.DoctorTeamInfoDTO;
import com.doctor.basedata.api.vo.DoctorTeamInfoDetailVO;
import com.doctor.basedata.api.vo.DoctorTeamListNewReqVO;
import com.doctor.basedata.api.vo.DoctorTeamServiceVO;
import com.doctor.basedata.api.vo.UpdateDocTeamServiceVO;
import com.garretro.api.DoctorTeamApi;
import com.garretro.api.pojo.base.query.BusinessDoctorPageQuery;
import com.garretro.api.pojo.base.vo.doctor.DoctorTeamBasicInfoVO;
import com.garretro.api.pojo.vo.basedata.doctor.BusinessDoctorTeamDetailVO;
import com.garretro.api.pojo.vo.basedata.doctor.DoctorProfessionListReqVO;
import com.garretro.api.pojo.vo.basedata.doctor.DoctorTeamInfoVO;
import com.garretro.api.pojo.vo.basedata.doctor.DoctorTeamListReqVO;
import com.garretro.api.pojo.vo.basedata.doctor.DoctorTeamListResVO;
import com.garretro.api.pojo.vo.basedata.doctor.DoctorTeamMemberDelVO;
import com.garretro.api.pojo.vo.basedata.doctor.TeamLeaderInfoVO;
import com.garretro.doctor.service.DoctorTeamService;
import com.ebaiyihui.framework.page.PageResult;
import com.ebaiyihui.framework.response.BaseResponse;

import io.swagger.annotations.Api;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "医生团队")
@RestController
public class DoctorTeamController implements DoctorTeamApi, DoctorTeamNewApi {
    private static final Logger log = LoggerFactory.getLogger(DoctorTeamController.class);
    /**
     * Joins doctorId and teamId in log lines. With doctorId 5 and an omitted teamId the text reads
     * "doctorId=5,teamId=null", because concatenating a null Long produces "null".
     */
    private static final String TEAM_ID = ",teamId=";

    @Resource
    private DoctorTeamService doctorTeamService;

    /**
     * 团队新增、编辑
     */
    @Override
    public BaseResponse saveOrEdit(@RequestBody DoctorTeamInfoVO param) {
        // The whole body is serialized on every call, so log size grows with the size of the team
        // payload.
        log.info("doctor team saveOrEdit param ="+ JSONObject.toJSONString(param));
        return doctorTeamService.saveOrUpdate(param);
    }

    @Override
    public BaseResponse<PageResult<DoctorTeamListResVO>> list(@RequestBody DoctorTeamListReqVO param) {
        log.info("doctor team list param ="+ JSONObject.toJSONString(param));
        // Paging settings travel inside the request body, and the service returns a PageResult.
        return doctorTeamService.getList(param);
    }

    /**
     * 团队基本信息详情
     */
    @Override
    public BaseResponse<DoctorTeamInfoVO> detail(@RequestParam("teamId")Long teamId) {
        log.info("doctor team detail param ="+ teamId);
        return doctorTeamService.getDetail(teamId);
    }

    @Override
    public BaseResponse deleteMember(@RequestBody DoctorTeamMemberDelVO param) {
        log.info("doctor team deleteMember param ="+ JSONObject.toJSONString(param));
        return doctorTeamService.deleteMember(param);
    }

    @Override
    public BaseResponse isTeamLeader(@RequestParam("doctorId")Long doctorId,@RequestParam(value = "teamId", required = false)Long teamId) {
        // teamId is optional, so the service receives null when the parameter is absent and must
        // handle the doctor-only case.
        log.info("doctor team isTeamLeader param doctorId="+ doctorId+TEAM_ID+teamId);
        return doctorTeamService.isTeamLeader(doctorId,teamId);
    }

    @Override
    public BaseResponse doctorProfessionList(@RequestBody DoctorProfessionListReqVO param) {
        log.info("doctor team doctorProfessionList param ="+ JSONObject.toJSONString(param));
        return doctorTeamService.doctorProfessionList(param);
    }

    @Override
    public BaseResponse leaderProfessionList(@RequestBody DoctorProfessionListReqVO param) {
        log.info("leader doctorProfessionList param ="+ JSONObject.toJSONString(param));
        return doctorTeamService.leaderProfessionList(param);
    }

    @Override
    public BaseResponse getPersonTeam(@RequestParam("doctorId")Long doctorId) {
        log.info("doctor team getPersonTeam param ="+ doctorId);
        return doctorTeamService.getPersonTeam(doctorId);
    }

    @Override
    public BaseResponse isReceiver(@RequestParam("doctorId")Long doctorId,@RequestParam(value = "teamId", required = false)Long teamId) {
        // Unlike isTeamLeader, this log line has no "doctorId=" label, so doctorId 5 and teamId 7
        // appear as "param =5,teamId=7".
        log.info("doctor team isReceiver param ="+ doctorId+TEAM_ID+teamId);
        return doctorTeamService.isTeamReceiver(doctorId,teamId);
    }

    /**
     * 编辑团队评分
     */
    @Override
    public BaseResponse editTeamScore(@RequestParam("doctorId")Long doctorId, @RequestParam("teamId") Long teamId) {
        log.info("editTeamScore param ="+ doctorId+TEAM_ID+teamId);
        return doctorTeamService.editTeamScore(doctorId,teamId);
    }

    /**
     * BD获取运营的所有团队信息
     */
    @Override
    public BaseResponse<PageResult<DoctorTeamBasicInfoVO>> getBusinessDoctorTeamPage(@RequestBody BusinessDoctorPageQuery param) {
        log.info("getBusinessDoctorTeamPage param ="+ JSONObject.toJSONString(param));
        return doctorTeamService.getBusinessDoctorTeamPage(param);
    }

    /**
     * 获取团队信息详情
     */
    @Override
    public BaseResponse<BusinessDoctorTeamDetailVO> getBusinessDoctorTeamDetail(@RequestParam("teamId") Long teamId){
        log.info("getBusinessDoctorTeamDetail param ="+ teamId);
        return doctorTeamService.getBusinessDoctorTeamDetail(teamId);
    }

    /**
     * 获取团队成员列表
     */
    @Override
    public BaseResponse<List<TeamLeaderInfoVO>> getBusinessDoctorTeamList(@RequestParam("teamId") Long teamId) {
        log.info("getBusinessDoctorTeamList param ="+ teamId);
        return doctorTeamService.getBusinessDoctorTeamList(teamId);
    }

    @Override
    public BaseResponse<Map<String, Object>> newList(@RequestBody DoctorTeamListNewReqVO param) {
        // This message text is the same as in list, so the logged JSON body is what shows which of
        // the two endpoints was called.
        log.info("doctor team list param ="+ JSONObject.toJSONString(param));
        return doctorTeamService.getListNew(param);
    }

    @Override
    public BaseResponse<BusinessDoctorTeamDetailVO> newgetBusinessDoctorTeamDetail(@RequestParam("teamId") Long teamId) {
        // It logs the same message as getBusinessDoctorTeamDetail but calls
        // getBusinessDoctorTeamDetailinfo, a different service method.
        log.info("getBusinessDoctorTeamDetail param ="+ teamId);
        return doctorTeamService.getBusinessDoctorTeamDetailinfo(teamId);
    }



    @Override
    public BaseResponse<DoctorTeamInfoDetailVO> newDetail(@RequestParam("teamId")Long teamId,@RequestParam(value = "serviceCode", required = false, defaultValue = "")String serviceCode) {
        // Only teamId is logged; serviceCode is not written to the log.
        log.info("doctor team detail param ="+ teamId);
        return doctorTeamService.getDetailInfo(teamId,serviceCode);
    }
    /**
     * 团队新增、编辑
     */
    @Override
    public BaseResponse saveOrEditnew(@RequestBody DoctorTeamInfoDTO param) {
        // The new-style DoctorTeamInfoDTO goes to saveOrUpdatenew, which is separate from the
        // saveOrUpdate path used by saveOrEdit.
        return doctorTeamService.saveOrUpdatenew(param);
    }

    @Override
    public BaseResponse getPersonTeamNew(@RequestParam("doctorId")Long doctorId) {
        log.info("doctor team getPersonTeam param ="+ doctorId);
        return doctorTeamService.getPersonTeamNew(doctorId);
    }

    /**
     * 删除团队
     */
    @Override
    public BaseResponse delete(@RequestParam("teamId") Long teamId) {
        return doctorTeamService.delete(teamId);
    }

    @Override
    public BaseResponse changeUsable(@RequestParam("teamId") Long teamId, @RequestParam("usable") Integer usable) {
        // usable is passed as given; this method does not check which integer values are allowed.
        return doctorTeamService.changeUsable(teamId,usable);
    }

    @Override
    public BaseResponse<List<DoctorLabelVO>> getDoctorLabel() {
        // It takes no parameters and returns the label list from the service.
        return doctorTeamService.listLabel();
    }

    @Override
    public BaseResponse<List<DoctorTeamServiceDTO>> getDoctorTeamService(@RequestBody DoctorTeamServiceVO doctorTeamServiceVO) {
        // The body selects which team services to list, and the matching DTOs come back.
        return doctorTeamService.getDoctorTeamService(doctorTeamServiceVO);
    }

    @Override
    public BaseResponse updateDoctorTeamService(@RequestBody UpdateDocTeamServiceVO updateDocTeamService) {
        return doctorTeamService.updateDoctorTeamService(updateDocTeamService);
    }

    @Override
    public BaseResponse<List<Long>> getTeamLeadersByDoctor(Long doctorId,Long organId) {
        // Both identifiers go straight to the service, which returns the matching team leader ids
        // as a list of Longs.
        return doctorTeamService.getTeamLeadersByDoctor(doctorId,organId);
    }
}
