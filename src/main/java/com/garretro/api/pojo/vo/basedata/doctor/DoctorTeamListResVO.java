/*
 * A list row that adds one leader's name and member_count, both from subqueries in TEAM_ROW.
 */
package com.garretro.api.pojo.vo.basedata.doctor;

import com.garretro.api.pojo.base.vo.doctor.DoctorTeamBasicInfoVO;
import lombok.Data;

@Data
public class DoctorTeamListResVO extends DoctorTeamBasicInfoVO {
    private String leaderName;
    private Integer memberCount;
}
