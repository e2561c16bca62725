/*
 * Filters by organ and by a name substring; pages start at 1, with a default size of 10.
 */
package com.garretro.api.pojo.vo.basedata.doctor;

import lombok.Data;

@Data
public class DoctorTeamListReqVO {
    private Long organId;
    private String name;
    private Integer pageNum = 1;
    private Integer pageSize = 10;
}
