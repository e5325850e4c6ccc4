package app.download;

import java.util.TimerTask;

// A timer task that does nothing when run
public class PlaceholderTask extends TimerTask {

    /**
     * The session argument is neither stored nor used.
     */
    public PlaceholderTask(DownloadSession session){
    }
    @Override
    public void run() {

    }
}
