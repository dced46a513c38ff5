package tw.com.altabex.acs.history.record;

public interface Record {
}
