/*
 * Holds the doctor_team columns. Only rows with usable 1 appear in the new list views, and
 * editTeamScore recomputes score.
 */
package com.garretro.api.pojo.base.vo.doctor;

import lombok.Data;

import java.math.BigDecimal;

@Data
public class DoctorTeamBasicInfoVO {
    private Long id;
    private Long organId;
    private String name;
    private BigDecimal score;
    private Integer usable;
}
