/*
 * Declares an empty public class with no fields or methods.
 */
package tw.com.altabex.acs.history.impl;

public class DummyDeviceHistoryManager {
}
