// Stand-in for Juspay's response handler type (hypersdk, not served by any registry). The app
// only receives it in HyperPaymentsCallbackAdapter.onEvent and never calls it.
package in.juspay.hypersdk.data;

public interface JuspayResponseHandler {
}
