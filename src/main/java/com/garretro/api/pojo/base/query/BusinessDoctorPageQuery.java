/*
 * Pages through teams that have a member doctor with this businessId; defaults are page 1 and size
 * 10.
 */
package com.garretro.api.pojo.base.query;

import lombok.Data;

@Data
public class BusinessDoctorPageQuery {
    private Long businessId;
    private Integer pageNum = 1;
    private Integer pageSize = 10;
}
