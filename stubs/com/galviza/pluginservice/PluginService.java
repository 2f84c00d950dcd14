// Stand-in for the host program's plug-in interface.
package com.galviza.pluginservice;

import java.util.Map;

public interface PluginService {
    String getName();

    Map<String, Object> execute(String action, Map<String, Object> params);
}
