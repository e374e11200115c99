/*
 * Starts the Spring Boot application and adds a ServerEndpointExporter bean, which registers the
 * standard javax.websocket endpoints annotated with @ServerEndpoint with the embedded container.
 */
package com.dranolor.msgpusher;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Bean;
import org.springframework.web.socket.server.standard.ServerEndpointExporter;

@SpringBootApplication
public class MsgPusherApplication {

    public static void main(String[] args) {
        SpringApplication.run(MsgPusherApplication.class, args);
    }

    @Bean
    public ServerEndpointExporter serverEndpointExporter() {
        return new ServerEndpointExporter();
    }
}
