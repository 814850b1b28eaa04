// Placeholder for the engine's per-clone device config (com.cyriria.mutil.core.*, engine stand-in).
// Only here so that app.model2.AppDetail and the Room layer compile before the engine stand-in
// lands: drop this file when that stand-in brings its own MJDeviceConfig.
package com.cyriria.mutil.core.communication;

public class MJDeviceConfig {
}
