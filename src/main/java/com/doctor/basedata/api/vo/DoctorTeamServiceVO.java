/*
 * A service query for one team. An unknown non-blank serviceCode produces an error response.
 */
package com.doctor.basedata.api.vo;

import lombok.Data;

@Data
public class DoctorTeamServiceVO {
    private Long teamId;
    private String serviceCode;
}
