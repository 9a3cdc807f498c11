/*
 * Starts the application with rp.core.controller-base-packages set to the component and example
 * packages. It then fetches the document for group "example" and expects its configured title and
 * version, plus an entry for /example/id.
 */
package indi.rg.web.example;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;

@SpringBootTest(properties = "rp.core.controller-base-packages=indi.rg.web.component,indi.rg.web.example")
@AutoConfigureMockMvc
class RcApiDocTest {

    @Autowired
    private MockMvc mvc;

    @Test
    void apiDocGroupFromSettings() throws Exception {
        mvc.perform(get("/v3/api-docs/example"))
                .andExpect(jsonPath("$.info.title").value("rg-web 示例"))
                .andExpect(jsonPath("$.info.version").value("1.0.0"))
                .andExpect(jsonPath("$.paths['/example/id']").exists());
    }
}
