create table if not exists appeal (id bigint auto_increment primary key, user_id varchar, doctor_id bigint, content varchar,
    serv_log_id varchar, serv_type int, status int, app_code varchar, user_type int, deal_advice varchar,
    create_time timestamp default current_timestamp);
create table if not exists doctor (id bigint primary key, organ_id bigint, business_id bigint, name varchar, profession int,
    score decimal(10,2));
create table if not exists doctor_label (id bigint primary key, name varchar);
create table if not exists doctor_team (id bigint auto_increment primary key, organ_id bigint, name varchar, intro varchar,
    label_id bigint, score decimal(10,2), usable int default 1, create_time timestamp default current_timestamp);
create table if not exists doctor_team_member (team_id bigint, doctor_id bigint, leader int, receiver int);
create table if not exists doctor_team_service (team_id bigint, service_code varchar, status int, service_config varchar);
