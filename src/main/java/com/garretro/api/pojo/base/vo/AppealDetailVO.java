/*
 * An appeal row plus doctor_name from a left join; the name is null when no doctor row matches.
 */
package com.garretro.api.pojo.base.vo;

import com.garretro.api.pojo.base.entity.AppealEntity;
import lombok.Data;

@Data
public class AppealDetailVO extends AppealEntity {
    private String doctorName;
}
