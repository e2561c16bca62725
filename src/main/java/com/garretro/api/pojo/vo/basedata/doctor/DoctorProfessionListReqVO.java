/*
 * A doctor search: a null profession matches all professions, and name matches as a trimmed
 * substring.
 */
package com.garretro.api.pojo.vo.basedata.doctor;

import lombok.Data;

@Data
public class DoctorProfessionListReqVO {
    private Long organId;
    private Integer profession;
    private String name;
}
