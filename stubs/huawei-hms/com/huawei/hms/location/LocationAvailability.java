// Stand-in for Huawei Mobile Services (com.huawei.hms:location / base, com.huawei.hmf:tasks), which the Maven
// registry does not serve. It answers that HMS is not available: no location is ever delivered.
package com.huawei.hms.location;

public class LocationAvailability {
}
