/*
 * Holds the user, service log and service type that must be unique per appeal.
 */
package com.garretro.api.pojo.base.dto;

import lombok.Data;

@Data
public class CheckAppealDTO {
    private String userId;
    private String servLogId;
    private Integer servType;
}
