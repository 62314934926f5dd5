package braletec.wosessionstore;

/** Writes each session archive before the save returns. */
public class WXSynchronousSessionWriter extends WXSessionWriter {
}
