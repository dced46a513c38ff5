package tw.com.altabex.acs.soap.obj;

/**
 * The arguments of a Download request: the device fetches url and keeps it as targetFileName.
 */
public class DownloadModel {
	private String commandKey;
	private String fileType;
	private String url;
	private long fileSize;
	private String targetFileName;

	public DownloadModel(String commandKey, String fileType, String url, long fileSize, String targetFileName) {
		this.commandKey = commandKey;
		this.fileType = fileType;
		this.url = url;
		this.fileSize = fileSize;
		this.targetFileName = targetFileName;
	}
	public String getCommandKey() {
		return commandKey;
	}
	public String getFileType() {
		return fileType;
	}
	public String getUrl() {
		return url;
	}
	public long getFileSize() {
		return fileSize;
	}
	public String getTargetFileName() {
		return targetFileName;
	}
}
