/*
 * Adds label_name and leader_name, which the subqueries of TEAM_ROW fill.
 */
package com.garretro.api.pojo.vo.basedata.doctor;

import lombok.Data;

@Data
public class BusinessDoctorTeamDetailVO extends DoctorTeamInfoVO {
    private String labelName;
    private String leaderName;
}
