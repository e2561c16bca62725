/*
 * Carries one service row; updateDoctorTeamService replaces the stored row for that team and code.
 */
package com.doctor.basedata.api.vo;

import com.doctor.basedata.api.dto.DoctorTeamServiceDTO;

public class UpdateDocTeamServiceVO extends DoctorTeamServiceDTO {
}
