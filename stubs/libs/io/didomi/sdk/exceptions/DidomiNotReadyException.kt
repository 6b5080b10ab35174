// Stand-in for the Didomi SDK (not in the first commit): thrown by the API calls that need an initialized SDK.
package io.didomi.sdk.exceptions

class DidomiNotReadyException : Exception("Didomi SDK is not ready. Call Didomi.onReady before using the SDK.")
