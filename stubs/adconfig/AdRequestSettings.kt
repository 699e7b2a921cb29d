// Stand-in for the ads SDK's RequestConfiguration: the test device ids.
package adconfig

class AdRequestSettings(val testDeviceIds: List<String>)
