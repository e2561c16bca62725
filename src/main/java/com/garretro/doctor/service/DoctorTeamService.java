/*
 * Manages doctor teams, their members and each team's service settings over plain JDBC. Team reads
 * share TEAM_ROW and are mapped to beans by column name through rows(); page() and findTeam()
 * build on these. Members and services are replaced outright: saveOrUpdate deletes and reinserts
 * every member row, and saveService deletes then inserts one service row. Service listings merge
 * the stored rows with the codes of ServiceCodeEnum and fill in defaults for codes never saved.
 */
package com.garretro.doctor.service;

import com.doctor.basedata.api.dto.DoctorTeamServiceDTO;
import com.doctor.basedata.api.vo.*;
import com.garretro.api.pojo.base.query.BusinessDoctorPageQuery;
import com.garretro.api.pojo.base.vo.doctor.DoctorTeamBasicInfoVO;
import com.garretro.api.pojo.vo.basedata.doctor.*;
import com.garretro.doctor.enums.ServiceCodeEnum;
import com.ebaiyihui.framework.page.PageResult;
import com.ebaiyihui.framework.response.BaseResponse;

import java.util.*;

import org.apache.commons.lang3.*;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.*;
import org.springframework.jdbc.core.namedparam.BeanPropertySqlParameterSource;
import org.springframework.jdbc.core.simple.SimpleJdbcInsert;
import org.springframework.stereotype.Service;

import static com.ebaiyihui.framework.response.BaseResponse.*;

@Service
public class DoctorTeamService {
    private static final String TEAM_NOT_FOUND = "团队不存在";
    private static final String CODE_NOT_FOUND = "服务编码不存在";
    /**
     * TEAM_ROW ends in "where " so callers append a condition. leader_name takes an arbitrary one
     * when a team has several leaders. Target types without labelName, leaderName or memberCount
     * simply skip those columns.
     */
    private static final String TEAM_ROW = "select t.*, (select name from doctor_label where id = t.label_id) label_name, (select d.name "
            + "from doctor_team_member m join doctor d on d.id = m.doctor_id where m.team_id = t.id and m.leader = 1 limit 1) leader_name, "
            + "(select count(*) from doctor_team_member where team_id = t.id) member_count from doctor_team t where ";
    /**
     * BY_NAME takes the organ id and then a %name% pattern. A null organ id matches no row,
     * because = NULL is never true in SQL.
     */
    private static final String BY_NAME = "t.organ_id = ? and t.name like ?";
    /**
     * OF_DOCTOR covers teams the doctor belongs to in any role and takes the doctor id as its only
     * argument.
     */
    private static final String OF_DOCTOR = "t.id in (select team_id from doctor_team_member where doctor_id = ?)";

    @Autowired
    private JdbcTemplate jdbcTemplate;

    /**
     * A blank name is rejected before anything is written. A null id inserts a new team and takes
     * the generated id. Otherwise an update that changes 0 rows returns TEAM_NOT_FOUND. On insert,
     * columns outside the four listed take their database defaults.
     */
    public BaseResponse<Long> saveOrUpdate(DoctorTeamInfoVO param) {
        Long teamId = param.getId();
        if (StringUtils.isBlank(param.getName())) {
            return error("团队名称不能为空");
        } else if (teamId == null) {
            teamId = new SimpleJdbcInsert(jdbcTemplate).withTableName("doctor_team").usingColumns("organ_id", "name", "intro", "label_id")
                    .usingGeneratedKeyColumns("id").executeAndReturnKey(new BeanPropertySqlParameterSource(param)).longValue();
        } else if (jdbcTemplate.update("update doctor_team set organ_id = ?, name = ?, intro = ?, label_id = ? where id = ?", param.getOrganId(),
                param.getName(), param.getIntro(), param.getLabelId(), teamId) == 0) {
            return error(TEAM_NOT_FOUND);
        }
        // Old member rows go first, so a null or empty members list leaves the team with no
        // members.
        jdbcTemplate.update("delete from doctor_team_member where team_id = ?", teamId);
        for (TeamLeaderInfoVO member : ObjectUtils.defaultIfNull(param.getMembers(), List.<TeamLeaderInfoVO>of())) {
            // The values are positional, so these four arguments must follow the table's column
            // order.
            jdbcTemplate.update("insert into doctor_team_member values (?, ?, ?, ?)", teamId, member.getDoctorId(), member.getLeader(), member.getReceiver());
        }
        return success(teamId);
    }

    public BaseResponse<PageResult<DoctorTeamListResVO>> getList(DoctorTeamListReqVO param) {
        return success(page(DoctorTeamListResVO.class, BY_NAME, param.getPageNum(), param.getPageSize(), param.getOrganId(), contains(param.getName())));
    }

    /**
     * The trimmed code is bound twice. When it is empty, ? = '' is true and the service filter is
     * off; otherwise only teams holding that code at status 1 pass. For example, serviceCode null
     * becomes '', which lists every usable team of the organ. An unknown code just gives an empty
     * page.
     */
    public BaseResponse<Map<String, Object>> getListNew(DoctorTeamListNewReqVO param) {
        String code = StringUtils.trimToEmpty(param.getServiceCode());
        PageResult<DoctorTeamListResVO> page = page(DoctorTeamListResVO.class, BY_NAME + " and t.usable = 1 and (? = '' or t.id in (select team_id "
                + "from doctor_team_service where service_code = ? and status = 1))", param.getPageNum(), param.getPageSize(), param.getOrganId(),
                contains(param.getName()), code, code);
        return success(Map.of("list", page.getContent(), "total", page.getTotal()));
    }

    public BaseResponse<DoctorTeamInfoVO> getDetail(Long teamId) {
        return findTeam(DoctorTeamInfoVO.class, teamId, true);
    }

    /**
     * A null teamId makes inTeam search every team, so a doctor who leads any team is refused. The
     * delete itself then matches nothing, and success carries the deleted row count, which is 0
     * for a non-member.
     */
    public BaseResponse deleteMember(DoctorTeamMemberDelVO param) {
        if (inTeam(param.getDoctorId(), param.getTeamId(), " and leader = 1")) {
            return error("团队长不能删除");
        }
        return success(jdbcTemplate.update("delete from doctor_team_member where team_id = ? and doctor_id = ?", param.getTeamId(), param.getDoctorId()));
    }

    /**
     * A null teamId asks whether the doctor leads any team at all.
     */
    public BaseResponse isTeamLeader(Long doctorId, Long teamId) {
        return success(inTeam(doctorId, teamId, " and leader = 1"));
    }

    public BaseResponse isTeamReceiver(Long doctorId, Long teamId) {
        return success(inTeam(doctorId, teamId, " and receiver = 1"));
    }

    public BaseResponse doctorProfessionList(DoctorProfessionListReqVO param) {
        return professionList(param, "");
    }

    /**
     * Excludes doctors who already lead any team, in any organ.
     */
    public BaseResponse leaderProfessionList(DoctorProfessionListReqVO param) {
        return professionList(param, " and d.id not in (select doctor_id from doctor_team_member where leader = 1)");
    }

    /**
     * Lists every team of the doctor, unusable ones included, newest first and without members.
     */
    public BaseResponse getPersonTeam(Long doctorId) {
        return success(rows(DoctorTeamListResVO.class, TEAM_ROW + OF_DOCTOR + " order by t.id desc", doctorId));
    }

    /**
     * Only a member of the team can trigger the recompute. The score becomes the average of the
     * members' doctor scores, so doctor scores 4 and 5 give 4.5.
     */
    public BaseResponse editTeamScore(Long doctorId, Long teamId) {
        if (!inTeam(doctorId, teamId, "")) {
            return error("医生不在该团队");
        }
        jdbcTemplate.update("update doctor_team t set score = (select avg(d.score) from doctor_team_member m join doctor d on d.id = m.doctor_id "
                + "where m.team_id = t.id) where id = ?", teamId);
        // The team is read again without members so that the response carries only the stored
        // average.
        return success(findTeam(DoctorTeamInfoVO.class, teamId, false).getData().getScore());
    }

    /**
     * Counts and lists teams that have at least one member whose doctor has this business id,
     * using the same condition for both.
     */
    public BaseResponse<PageResult<DoctorTeamBasicInfoVO>> getBusinessDoctorTeamPage(BusinessDoctorPageQuery param) {
        return success(page(DoctorTeamBasicInfoVO.class, "t.id in (select m.team_id from doctor_team_member m join doctor d on d.id = m.doctor_id "
                + "where d.business_id = ?)", param.getPageNum(), param.getPageSize(), param.getBusinessId()));
    }

    /**
     * Returns the business detail without the member list.
     */
    public BaseResponse<BusinessDoctorTeamDetailVO> getBusinessDoctorTeamDetail(Long teamId) {
        return findTeam(BusinessDoctorTeamDetailVO.class, teamId, false);
    }

    /**
     * Returns the same business detail, with members loaded.
     */
    public BaseResponse<BusinessDoctorTeamDetailVO> getBusinessDoctorTeamDetailinfo(Long teamId) {
        return findTeam(BusinessDoctorTeamDetailVO.class, teamId, true);
    }

    /**
     * Leaders come first, then members by doctor id.
     */
    public BaseResponse<List<TeamLeaderInfoVO>> getBusinessDoctorTeamList(Long teamId) {
        return success(members(teamId));
    }

    /**
     * Errors are recognised by null data: a missing team returns the team error unchanged, and a
     * service error is rewrapped with its message. See services() for how serviceCode narrows the
     * list.
     */
    public BaseResponse<DoctorTeamInfoDetailVO> getDetailInfo(Long teamId, String serviceCode) {
        BaseResponse<DoctorTeamInfoDetailVO> team = findTeam(DoctorTeamInfoDetailVO.class, teamId, true);
        if (team.getData() == null) {
            return team;
        }
        BaseResponse<List<DoctorTeamServiceDTO>> services = services(teamId, serviceCode);
        if (services.getData() == null) {
            return error(services.getMsg());
        }
        team.getData().setServices(services.getData());
        return team;
    }

    /**
     * Every code is checked before anything is written, so one unknown code aborts the whole save.
     * Services are written with the id that saveOrUpdate returns, which is the generated id for a
     * new team. Stored services that are not in the list keep their rows.
     */
    public BaseResponse saveOrUpdatenew(DoctorTeamInfoDTO param) {
        List<DoctorTeamServiceDTO> services = ObjectUtils.defaultIfNull(param.getServices(), List.of());
        if (services.stream().anyMatch(service -> ServiceCodeEnum.getByServiceCode(service.getServiceCode()) == null)) {
            return error(CODE_NOT_FOUND);
        }
        BaseResponse<Long> response = saveOrUpdate(param);
        if (response.getData() != null) {
            services.forEach(service -> saveService(response.getData(), service));
        }
        return response;
    }

    /**
     * Lists usable teams only, newest first. Each team is expanded through getDetailInfo with an
     * empty code, which runs one set of queries per team, and a team whose lookup fails
     * contributes null data.
     */
    public BaseResponse getPersonTeamNew(Long doctorId) {
        return success(jdbcTemplate.queryForList("select t.id from doctor_team t where t.usable = 1 and " + OF_DOCTOR + " order by t.id desc", Long.class,
                doctorId).stream().map(teamId -> getDetailInfo(teamId, "").getData()).toList());
    }

    /**
     * Children are removed first, services and then members. The result is the number of
     * doctor_team rows deleted, 0 for an unknown id, and this method never returns an error.
     */
    public BaseResponse delete(Long teamId) {
        jdbcTemplate.update("delete from doctor_team_service where team_id = ?", teamId);
        jdbcTemplate.update("delete from doctor_team_member where team_id = ?", teamId);
        return success(jdbcTemplate.update("delete from doctor_team where id = ?", teamId));
    }

    /**
     * Any Integer is stored; getListNew and getPersonTeamNew show only teams whose usable is 1.
     */
    public BaseResponse changeUsable(Long teamId, Integer usable) {
        int updated = jdbcTemplate.update("update doctor_team set usable = ? where id = ?", usable, teamId);
        return updated == 0 ? error(TEAM_NOT_FOUND) : success(updated);
    }

    public BaseResponse<List<DoctorLabelVO>> listLabel() {
        return success(rows(DoctorLabelVO.class, "select * from doctor_label order by id"));
    }

    public BaseResponse<List<DoctorTeamServiceDTO>> getDoctorTeamService(DoctorTeamServiceVO param) {
        return services(param.getTeamId(), param.getServiceCode());
    }

    /**
     * The code is checked first, then the row for that team and code is replaced; the response
     * data is the code itself.
     */
    public BaseResponse updateDoctorTeamService(UpdateDocTeamServiceVO param) {
        if (ServiceCodeEnum.getByServiceCode(param.getServiceCode()) == null) {
            return error(CODE_NOT_FOUND);
        }
        saveService(param.getTeamId(), param);
        return success(param.getServiceCode());
    }

    /**
     * organId comes before doctorId to match the placeholder order. distinct removes a leader who
     * leads several of the doctor's teams, and the doctor's own id appears when the doctor is a
     * leader.
     */
    public BaseResponse<List<Long>> getTeamLeadersByDoctor(Long doctorId, Long organId) {
        return success(jdbcTemplate.queryForList("select distinct m.doctor_id from doctor_team_member m join doctor_team t on t.id = m.team_id "
                + "where m.leader = 1 and t.organ_id = ? and " + OF_DOCTOR, Long.class, organId, doctorId));
    }

    /**
     * filter is appended to the where clause, and teamId is bound twice so that null matches any
     * team. For example, if doctor 7 leads only team 3, then inTeam(7, null, " and leader = 1") is
     * true and inTeam(7, 4, " and leader = 1") is false.
     */
    private boolean inTeam(Long doctorId, Long teamId, String filter) {
        return jdbcTemplate.queryForObject("select count(*) from doctor_team_member where doctor_id = ? and (? is null or team_id = ?)" + filter,
                Integer.class, doctorId, teamId, teamId) > 0;
    }

    /**
     * Only the first row is used. When withMembers is false, members stay null and the member
     * query is skipped.
     */
    private <T extends DoctorTeamInfoVO> BaseResponse<T> findTeam(Class<T> type, Long teamId, boolean withMembers) {
        List<T> teams = rows(type, TEAM_ROW + "t.id = ?", teamId);
        if (teams.isEmpty()) {
            return error(TEAM_NOT_FOUND);
        }
        teams.get(0).setMembers(withMembers ? members(teamId) : null);
        return success(teams.get(0));
    }

    /**
     * The left join keeps members whose doctor row is missing, with null name, profession and
     * score. m.* fills doctorId, leader and receiver.
     */
    private List<TeamLeaderInfoVO> members(Long teamId) {
        return rows(TeamLeaderInfoVO.class, "select m.*, d.name doctor_name, d.profession, d.score from doctor_team_member m left join doctor d "
                + "on d.id = m.doctor_id where m.team_id = ? order by m.leader desc, m.doctor_id", teamId);
    }

    /**
     * total uses the same condition on doctor_team alone. pageSize and the offset are appended
     * after the where arguments, so pageNum 3 with pageSize 10 skips 20 rows.
     */
    private <T> PageResult<T> page(Class<T> type, String where, int pageNum, int pageSize, Object... args) {
        long total = jdbcTemplate.queryForObject("select count(*) from doctor_team t where " + where, Long.class, args);
        List<T> content = rows(type, TEAM_ROW + where + " order by t.id desc limit ? offset ?", ArrayUtils.addAll(args, pageSize, (pageNum - 1) * pageSize));
        return new PageResult<>(content, total, pageNum, pageSize);
    }

    /**
     * profession is bound twice so that a null value matches every profession. filter is placed
     * before the order clause, and leader and receiver stay null.
     */
    private BaseResponse professionList(DoctorProfessionListReqVO param, String filter) {
        return success(rows(TeamLeaderInfoVO.class, "select id doctor_id, name doctor_name, profession, score from doctor d where organ_id = ? "
                + "and (? is null or profession = ?) and name like ?" + filter + " order by id", param.getOrganId(), param.getProfession(),
                param.getProfession(), contains(param.getName())));
    }

    /**
     * An unknown non-blank code is an error. A known code yields only that entry; otherwise every
     * enum code is listed in declaration order. Stored rows whose code the enum lacks are dropped.
     */
    private BaseResponse<List<DoctorTeamServiceDTO>> services(Long teamId, String serviceCode) {
        ServiceCodeEnum one = ServiceCodeEnum.getByServiceCode(serviceCode);
        if (one == null && StringUtils.isNotBlank(serviceCode)) {
            return error(CODE_NOT_FOUND);
        }
        Map<String, DoctorTeamServiceDTO> saved = new HashMap<>();
        // Stored rows are keyed by code; if two rows share a code, the later one replaces the
        // earlier in the map.
        rows(DoctorTeamServiceDTO.class, "select * from doctor_team_service where team_id = ?", teamId).forEach(row -> saved.put(row.getServiceCode(), row));
        return success(Arrays.stream(one == null ? ServiceCodeEnum.values() : new ServiceCodeEnum[] {one}).map(code -> {
            DoctorTeamServiceDTO service = saved.get(code.getServiceCode());
            // A code with no stored row gets status 0 and the enum's default config.
            if (service == null) {
                service = new DoctorTeamServiceDTO();
                service.setTeamId(teamId);
                service.setServiceCode(code.getServiceCode());
                service.setStatus(0);
                service.setServiceConfig(code.getServiceConfig());
            }
            // serviceName always comes from the enum, even for stored rows.
            service.setServiceName(code.getServiceName());
            return service;
        }).toList());
    }

    /**
     * Deleting before inserting keeps one row per team and code. The positional insert needs the
     * table's columns in the order team id, code, status and config.
     */
    private void saveService(Long teamId, DoctorTeamServiceDTO service) {
        jdbcTemplate.update("delete from doctor_team_service where team_id = ? and service_code = ?", teamId, service.getServiceCode());
        jdbcTemplate.update("insert into doctor_team_service values (?, ?, ?, ?)", teamId, service.getServiceCode(), service.getStatus(),
                service.getServiceConfig());
    }

    /**
     * BeanPropertyRowMapper matches snake_case columns to camelCase properties, so doctor_name
     * fills doctorName; columns without a matching property are skipped.
     */
    private <T> List<T> rows(Class<T> type, String sql, Object... args) {
        return jdbcTemplate.query(sql, new BeanPropertyRowMapper<>(type), args);
    }

    /**
     * A null or blank name becomes "%%", which matches every non-null name; % and _ typed by the
     * user keep their wildcard meaning.
     */
    private String contains(String name) {
        return "%" + StringUtils.trimToEmpty(name) + "%";
    }
}
