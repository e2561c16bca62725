/*
 * The Spring Boot entry point; component scanning from com.garretro.doctor picks up the
 * JdbcTemplate-based services in its service package.
 */
package com.garretro.doctor;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class DoctorApplication {

    public static void main(String[] args) {
        SpringApplication.run(DoctorApplication.class, args);
    }
}
