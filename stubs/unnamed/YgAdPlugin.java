// Stand-in for the YG ad SDK (not rebuilt here): the ad plugin class the config names; the SDK
// makes one at init.
package unnamed;

public class YgAdPlugin {
}
