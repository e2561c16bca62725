/*
 * Holds one team service setting. Codes that were never saved come back with status 0, and
 * getListNew counts only status 1.
 */
package com.doctor.basedata.api.dto;

import lombok.Data;

@Data
public class DoctorTeamServiceDTO {
    private Long teamId;
    private String serviceCode;
    private String serviceName;
    private Integer status;
    private String serviceConfig;
}
