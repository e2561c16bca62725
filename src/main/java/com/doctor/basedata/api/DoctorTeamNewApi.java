/*
 * Declares the second set of doctor-team HTTP routes, which add per-team service settings, labels,
 * team deletion and a usable switch. It shares PATH with DoctorTeamApi, so route names here must
 * stay distinct from that interface's. The request and response types match the DoctorTeamService
 * methods with the same purpose; for example, newList returns the map with keys list and total
 * that getListNew builds.
 */
package com.doctor.basedata.api;

import com.doctor.basedata.api.dto.DoctorTeamServiceDTO;
import com.doctor.basedata.api.vo.*;
import com.ebaiyihui.framework.response.BaseResponse;

import java.util.*;

import org.springframework.web.bind.annotation.*;

public interface DoctorTeamNewApi {
    String PATH = "/api/v1/doctorTeam/";

    @PostMapping(PATH + "newList")
    BaseResponse<Map<String, Object>> newList(DoctorTeamListNewReqVO param);

    @GetMapping(PATH + "newDetail")
    BaseResponse<DoctorTeamInfoDetailVO> newDetail(Long teamId, String serviceCode);

    @PostMapping(PATH + "saveOrEditnew")
    BaseResponse saveOrEditnew(DoctorTeamInfoDTO param);

    @GetMapping(PATH + "getPersonTeamNew")
    BaseResponse getPersonTeamNew(Long doctorId);

    @PostMapping(PATH + "delete")
    BaseResponse delete(Long teamId);

    @PostMapping(PATH + "changeUsable")
    BaseResponse changeUsable(Long teamId, Integer usable);

    @GetMapping(PATH + "getDoctorLabel")
    BaseResponse<List<DoctorLabelVO>> getDoctorLabel();

    @PostMapping(PATH + "getDoctorTeamService")
    BaseResponse<List<DoctorTeamServiceDTO>> getDoctorTeamService(DoctorTeamServiceVO doctorTeamServiceVO);

    @PostMapping(PATH + "updateDoctorTeamService")
    BaseResponse updateDoctorTeamService(UpdateDocTeamServiceVO updateDocTeamService);

    /**
     * This is the only method here that names its request parameters. The result holds the leader
     * ids of the doctor's teams in that organ, and includes the doctor's own id when the doctor is
     * a leader.
     */
    @GetMapping(PATH + "getTeamLeadersByDoctor")
    BaseResponse<List<Long>> getTeamLeadersByDoctor(@RequestParam("doctorId") Long doctorId, @RequestParam("organId") Long organId);
}
