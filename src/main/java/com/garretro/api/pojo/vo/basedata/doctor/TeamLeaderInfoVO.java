/*
 * One team member, or one candidate doctor. leader and receiver use 1 to mean set, and stay null
 * in the profession lists.
 */
package com.garretro.api.pojo.vo.basedata.doctor;

import lombok.Data;

import java.math.BigDecimal;

@Data
public class TeamLeaderInfoVO {
    private Long doctorId;
    private String doctorName;
    private Integer profession;
    private BigDecimal score;
    private Integer leader;
    private Integer receiver;
}
