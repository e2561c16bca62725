/*
 * Adds nothing of its own; getDetailInfo fills it with the team, its members and its services.
 */
package com.doctor.basedata.api.vo;

public class DoctorTeamInfoDetailVO extends DoctorTeamInfoDTO {
}
