/*
 * A team plus its members. saveOrUpdate writes only organ_id, name, intro and label_id and
 * rewrites every member row, so score and usable are never set through it.
 */
package com.garretro.api.pojo.vo.basedata.doctor;

import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

@Data
public class DoctorTeamInfoVO {
    private Long id;
    private Long organId;
    private String name;
    private String intro;
    private Long labelId;
    private BigDecimal score;
    private Integer usable;
    private List<TeamLeaderInfoVO> members;
}
