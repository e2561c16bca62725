/*
 * Drives the HTTP API end to end through MockMvc with the full Spring context. Each CSV row gives
 * a route, an optional JSON body, a JSON path into the response, and the value expected at that
 * path.
 */
package com.garretro.doctor;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvFileSource;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.*;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

// The rows run in order; one without a JSON body is a GET.
@SpringBootTest
@AutoConfigureMockMvc
class DoctorApplicationTest {

    @Autowired
    private MockMvc mvc;

    /**
     * The delimiter is '|', so commas inside the JSON stay within one column.
     */
    @ParameterizedTest
    @CsvFileSource(resources = "/appeal.csv", delimiter = '|')
    void appeal(String route, String json, String result, String expected) throws Exception {
        call("/api/v1/appeal/" + route, json, result, expected);
    }

    @ParameterizedTest
    @CsvFileSource(resources = "/doctorTeam.csv", delimiter = '|')
    void doctorTeam(String route, String json, String result, String expected) throws Exception {
        call("/api/v1/doctorTeam/" + route, json, result, expected);
    }

    /**
     * An empty json field arrives as null and selects GET; otherwise the body is POSTed as
     * application/json. Each row checks exactly one JSON path.
     */
    private void call(String url, String json, String result, String expected) throws Exception {
        mvc.perform(json == null ? get(url) : post(url).contentType("application/json").content(json))
                .andExpect(jsonPath(result).value(expected));
    }
}
