/*
 * Team data plus its services. saveOrUpdatenew checks every service code before it writes the
 * team, then writes each listed service.
 */
package com.doctor.basedata.api.vo;

import com.doctor.basedata.api.dto.DoctorTeamServiceDTO;
import com.garretro.api.pojo.vo.basedata.doctor.DoctorTeamInfoVO;
import lombok.Data;

import java.util.List;

@Data
public class DoctorTeamInfoDTO extends DoctorTeamInfoVO {
    private List<DoctorTeamServiceDTO> services;
}
