/*
 * Declares the appeal routes under /api/v1/appeal/: a duplicate check, lookups by service log, app
 * code or id, status handling, and inserting an appeal. AppealDTO extends CheckAppealDTO, so an
 * insert carries the three fields that the duplicate check compares.
 */
package com.garretro.api;

import com.garretro.api.pojo.base.dto.*;
import com.garretro.api.pojo.base.dto.manager.UpdateDealStatusDTO;
import com.garretro.api.pojo.base.entity.AppealEntity;
import com.garretro.api.pojo.base.vo.AppealDetailVO;
import com.ebaiyihui.framework.response.BaseResponse;

import java.util.Map;

import org.springframework.web.bind.annotation.*;

public interface DoctorAppealApi {
    String PATH = "/api/v1/appeal/";

    /**
     * Answers as text: "true" when an appeal already exists for that user, service log and service
     * type.
     */
    @PostMapping(PATH + "checkAppeal")
    BaseResponse<String> checkAppeal(CheckAppealDTO dto);

    @GetMapping(PATH + "getAppealByServLogId")
    BaseResponse<AppealEntity> getAppealByServLogId(String servLogId);

    @PostMapping(PATH + "queryAppealAllInfo")
    BaseResponse<Map> queryAppealAllInfo(AppealAllInfoDTO appealAllInfoDTO);

    @PostMapping(PATH + "queryAppealDetailInfo")
    BaseResponse<AppealDetailVO> queryAppealDetailInfo(AppealDetailDTO appealDetailDTO);

    @PostMapping(PATH + "updateDealStatus")
    BaseResponse<AppealEntity> updateDealStatus(UpdateDealStatusDTO param);

    @PostMapping(PATH + "insertAppLog")
    BaseResponse<String> insertAppLog(AppealDTO dto);
}
