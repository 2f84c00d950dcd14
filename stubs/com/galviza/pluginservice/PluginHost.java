// Stand-in for the host program that loads and runs plug-ins.
package com.galviza.pluginservice;

import java.util.Map;
import java.util.ServiceLoader;

import com.fasterxml.jackson.databind.ObjectMapper;

public class PluginHost {
    public static void main(String[] args) throws Exception {
        ObjectMapper mapper = new ObjectMapper();
        for (PluginService plugin : ServiceLoader.load(PluginService.class)) {
            if (plugin.getName().equals(args[0])) {
                System.out.println(mapper.writeValueAsString(plugin.execute(args[1], mapper.readValue(args[2], Map.class))));
            }
        }
    }
}
