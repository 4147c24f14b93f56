// Stands in for the Samsung Smart View SDK's com.samsung.multiscreen.Search (not served), with the
// called members only: start, stop and the found / lost listeners. While started it repeats an
// SSDP search for Samsung TVs (the Connect SDK replacement's SsdpSearch, so the same address
// setting applies) and reports, on the main thread, each new TV once and each TV that stops
// answering.
package com.samsung.multiscreen;

import android.os.Handler;
import android.os.Looper;

import com.connectsdk.discovery.SsdpSearch;

import java.io.IOException;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class Search {
    public static final String SAMSUNG_TV = "urn:samsung.com:service:MultiScreenService:1";
    private final Map<String, Service> services = new ConcurrentHashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile OnServiceFoundListener foundListener;
    private volatile OnServiceLostListener lostListener;
    private volatile Thread thread;

    public interface OnServiceFoundListener { void onFound(Service service); }

    public interface OnServiceLostListener { void onLost(Service service); }

    Search() {}

    public void setOnServiceFoundListener(OnServiceFoundListener listener) { foundListener = listener; }

    public void setOnServiceLostListener(OnServiceLostListener listener) { lostListener = listener; }

    /** Starts searching; when already searching, the next round starts at once. */
    public synchronized void start() {
        if (thread != null) {
            thread.interrupt();
            return;
        }
        thread = new Thread(this::run, "samsung-search");
        thread.setDaemon(true);
        thread.start();
    }

    public synchronized void stop() {
        if (thread != null) thread.interrupt();
        thread = null;
    }

    private void run() {
        Thread self = Thread.currentThread();
        while (thread == self) {
            try {
                round(SsdpSearch.search(1500, SAMSUNG_TV));
            } catch (IOException e) {
                round(java.util.Collections.emptySet());
            }
            try {
                Thread.sleep(1500);
            } catch (InterruptedException e) {
                // start() again: search at once; stop(): the loop ends
            }
        }
    }

    private void round(Set<String> found) {
        for (String location : found) {
            if (services.containsKey(location)) continue;
            try {
                Service service = new Service(location);
                services.put(location, service);
                main.post(() -> { if (foundListener != null) foundListener.onFound(service); });
            } catch (IOException e) {
                // a TV whose description can't be read is not reported
            }
        }
        for (String location : services.keySet()) {
            if (found.contains(location)) continue;
            Service service = services.remove(location);
            main.post(() -> { if (lostListener != null) lostListener.onLost(service); });
        }
    }
}
