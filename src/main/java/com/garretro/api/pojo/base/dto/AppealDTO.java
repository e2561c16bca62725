/*
 * Adds the doctor, content, app code and user type to the fields that the duplicate check
 * compares.
 */
package com.garretro.api.pojo.base.dto;

import lombok.Data;

@Data
public class AppealDTO extends CheckAppealDTO {
    private Long doctorId;
    private String content;
    private String appCode;
    private Integer userType;
}
