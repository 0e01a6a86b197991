// Stand-in for a Play services telemetry client call (not served) under a cleaner name: a remote call that names
// the service proxy it is sent through.
package proxy;

import calls.Call;

public abstract class Request implements Call {
}
