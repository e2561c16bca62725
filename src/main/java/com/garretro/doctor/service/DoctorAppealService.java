/*
 * Stores and reads appeals with plain JDBC. Every read goes through appeals(), which left-joins
 * doctor to add doctor_name and orders rows newest id first. exists() allows only one appeal per
 * user, service log and service type, and addAppeal checks it before inserting.
 */
package com.garretro.doctor.service;

import com.garretro.api.pojo.base.dto.*;
import com.garretro.api.pojo.base.dto.manager.UpdateDealStatusDTO;
import com.garretro.api.pojo.base.entity.AppealEntity;
import com.garretro.api.pojo.base.vo.AppealDetailVO;
import com.garretro.doctor.enums.AppealStatusEnum;
import com.ebaiyihui.framework.response.BaseResponse;

import java.util.*;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.*;
import org.springframework.jdbc.core.namedparam.BeanPropertySqlParameterSource;
import org.springframework.jdbc.core.simple.SimpleJdbcInsert;
import org.springframework.stereotype.Service;

import static com.ebaiyihui.framework.response.BaseResponse.*;

@Service
public class DoctorAppealService {
    private static final String NOT_FOUND = "申诉不存在";

    @Autowired
    private JdbcTemplate jdbcTemplate;

    /**
     * SimpleJdbcInsert picks the columns from the table's metadata and fills them from the
     * matching entity properties; id is left to the database, and the generated key is returned as
     * text.
     */
    public BaseResponse<String> addAppeal(AppealEntity entity) {
        if (exists(entity)) {
            return error("该服务已申诉");
        }
        entity.setCreateTime(new Date());
        return success(new SimpleJdbcInsert(jdbcTemplate).withTableName("appeal").usingGeneratedKeyColumns("id")
                .executeAndReturnKey(new BeanPropertySqlParameterSource(entity)).toString());
    }

    public BaseResponse<String> queryAppealEntity(AppealEntity entity) {
        return success(String.valueOf(exists(entity)));
    }

    /**
     * Returns the newest appeal for the log, or a success with null data when there is none.
     */
    public BaseResponse<AppealEntity> getAppealByServLogId(String servLogId) {
        return success(appeals("a.serv_log_id = ?", servLogId).stream().findFirst().orElse(null));
    }

    public BaseResponse<Map> queryAppealAllInfo(AppealAllInfoDTO param) {
        List<AppealDetailVO> appeals = appeals("a.app_code = ? and a.status = ?", param.getAppCode(), AppealStatusEnum.TODO.getValue());
        return success(Map.of("list", appeals, "count", appeals.size()));
    }

    public BaseResponse<AppealDetailVO> queryAppealDetailInfo(AppealDetailDTO param) {
        List<AppealDetailVO> appeals = appeals("a.id = ?", param.getId());
        return appeals.isEmpty() ? error(NOT_FOUND) : success(appeals.get(0));
    }

    public BaseResponse<AppealEntity> updateDealStatus(UpdateDealStatusDTO param) {
        // update returns the number of rows it changed; 0 means no appeal has that id. After the
        // update the row is read again, so the response reflects the stored values.
        if (jdbcTemplate.update("update appeal set status = ?, deal_advice = ? where id = ?", param.getStatus(), param.getDealAdvice(), param.getId()) == 0) {
            return error(NOT_FOUND);
        }
        return success(appeals("a.id = ?", param.getId()).get(0));
    }

    private boolean exists(AppealEntity entity) {
        return jdbcTemplate.queryForObject("select count(*) from appeal where user_id = ? and serv_log_id = ? and serv_type = ?", Integer.class,
                entity.getUserId(), entity.getServLogId(), entity.getServType()) > 0;
    }

    /**
     * The where fragment must use ? placeholders, which args fill in order. The doctor join adds
     * doctor_name.
     */
    private List<AppealDetailVO> appeals(String where, Object... args) {
        return jdbcTemplate.query("select a.*, d.name doctor_name from appeal a left join doctor d on d.id = a.doctor_id where " + where
                + " order by a.id desc", new BeanPropertyRowMapper<>(AppealDetailVO.class), args);
    }
}
