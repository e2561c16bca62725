/*
 * A team list query with a service code. A null or blank code turns the service filter off in
 * getListNew.
 */
package com.doctor.basedata.api.vo;

import com.garretro.api.pojo.vo.basedata.doctor.DoctorTeamListReqVO;
import lombok.Data;

@Data
public class DoctorTeamListNewReqVO extends DoctorTeamListReqVO {
    private String serviceCode;
}
