// Stand-in for the ads SDK's RequestConfiguration: the test device ids.
package adconfig

class AdRequestSettings(testDeviceIds: List<String>)
