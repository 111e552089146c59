/*
 * Declares one empty public class that holds no state or behavior.
 */
package unnamed

/**
 * Without a body, it has only Kotlin's implicit public no-argument constructor.
 */
public class `EventBusImpRequestBody$$ExternalSyntheticBackport0`
