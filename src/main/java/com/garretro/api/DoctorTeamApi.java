/*
 * Declares the original doctor-team routes under the same PATH as DoctorTeamNewApi. They cover
 * team save and paged list, detail, member removal, role checks, doctor pick lists, score
 * recompute and business views. In DoctorTeamService, a save replaces the whole member list, and
 * the detail variants differ in whether the member list is loaded.
 */
package com.garretro.api;

import com.garretro.api.pojo.base.query.BusinessDoctorPageQuery;
import com.garretro.api.pojo.base.vo.doctor.DoctorTeamBasicInfoVO;
import com.garretro.api.pojo.vo.basedata.doctor.*;
import com.ebaiyihui.framework.page.PageResult;
import com.ebaiyihui.framework.response.BaseResponse;

import java.util.List;

import org.springframework.web.bind.annotation.*;

public interface DoctorTeamApi {
    String PATH = "/api/v1/doctorTeam/";

    @PostMapping(PATH + "saveOrEdit")
    BaseResponse saveOrEdit(DoctorTeamInfoVO param);

    @PostMapping(PATH + "list")
    BaseResponse<PageResult<DoctorTeamListResVO>> list(DoctorTeamListReqVO param);

    @GetMapping(PATH + "detail")
    BaseResponse<DoctorTeamInfoVO> detail(Long teamId);

    @PostMapping(PATH + "deleteMember")
    BaseResponse deleteMember(DoctorTeamMemberDelVO param);

    /**
     * In DoctorTeamService a null teamId checks every team the doctor belongs to; isReceiver works
     * the same way.
     */
    @GetMapping(PATH + "isTeamLeader")
    BaseResponse isTeamLeader(Long doctorId, Long teamId);

    @PostMapping(PATH + "doctorProfessionList")
    BaseResponse doctorProfessionList(DoctorProfessionListReqVO param);

    /**
     * Lists candidate leaders, meaning doctors of the organ who do not yet lead any team.
     */
    @PostMapping(PATH + "leaderProfessionList")
    BaseResponse leaderProfessionList(DoctorProfessionListReqVO param);

    @GetMapping(PATH + "getPersonTeam")
    BaseResponse getPersonTeam(Long doctorId);

    @GetMapping(PATH + "isReceiver")
    BaseResponse isReceiver(Long doctorId, Long teamId);

    /**
     * Recomputes the team score as the average of its members' doctor scores, which is why it is a
     * POST.
     */
    @PostMapping(PATH + "editTeamScore")
    BaseResponse editTeamScore(Long doctorId, Long teamId);

    @PostMapping(PATH + "getBusinessDoctorTeamPage")
    BaseResponse<PageResult<DoctorTeamBasicInfoVO>> getBusinessDoctorTeamPage(BusinessDoctorPageQuery param);

    @GetMapping(PATH + "getBusinessDoctorTeamDetail")
    BaseResponse<BusinessDoctorTeamDetailVO> getBusinessDoctorTeamDetail(Long teamId);

    @GetMapping(PATH + "getBusinessDoctorTeamList")
    BaseResponse<List<TeamLeaderInfoVO>> getBusinessDoctorTeamList(Long teamId);

    @GetMapping(PATH + "newgetBusinessDoctorTeamDetail")
    BaseResponse<BusinessDoctorTeamDetailVO> newgetBusinessDoctorTeamDetail(Long teamId);
}
