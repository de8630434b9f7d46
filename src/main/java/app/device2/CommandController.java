/*
 * Runs a device session with three worker threads: a Receiver built on the transport and listener,
 * a CommandSender, and an Analyser. start2 builds them and stop cancels them. Commands go through
 * static CommandSender methods, but every public toggle here checks for a sender instance first,
 * so start2 must run before polling, keep-alive or recording changes do anything. start2 resets
 * the shared SessionState, starts the threads, starts a keep-alive timer, turns recording on and
 * polls vitals once. startPolling sends timed rounds of vitals, records and sleep polls on a new
 * thread, and the static Spo2Data.stopRequested flag can end it early.
 */
package app.device2;

import devicelink.Config;
import devicelink.Receiver;
import devicelink.Spo2Data;
import devicelink.StoppableThread;
import devicelink.Transport;

public class CommandController {
    private Receiver receiver;
    private Analyser analyser;
    private CommandSender sender;

    private ShutdownTimer stopTimer;
    private Transport transport;
    private DataListener listener;
    private Config config;

    public CommandController(Transport transport, Config config, DataListener listener) {
        this.transport = transport;
        this.listener = listener;
        this.config = config;
        SessionState.reset();
    }

    /**
     * Does nothing until start2 has created a sender. The thread clears stopRequested when it
     * starts, so a stop requested before then is lost. Each round sleeps 300 + 500 + 200 ms, so
     * four full rounds take about 4 s plus command time. An interrupt sets stopRequested, which
     * ends the loop at its next check.
     */
    public void startPolling() {
        if (sender != null) {
            new Thread() {
                @Override
                public void run() {
                    Spo2Data.stopRequested = false;
                    int count = 0;
                    // at most four polling rounds, ended early when a stop is requested
                    while (!Spo2Data.stopRequested) {
                        if (count >= 4) {
                            break;
                        }
                        try {
                            Thread.sleep(300);
                            CommandSender.pollVitals();
                            Thread.sleep(500);
                            CommandSender.pollRecords();
                            // The count rises before the sleep poll, so the fourth round still
                            // sends pollSleep before the top-of-loop check stops the thread.
                            count++;

                            Thread.sleep(200);
                            CommandSender.pollSleep();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                            Spo2Data.stopRequested = true;
                        }
                    }
                }
            }.start();
        }
    }

    /**
     * Any running timer is cancelled and dropped before the new choice takes effect, so one call
     * never leaves two timers running. False sends stopRecording in place of a timer.
     */
    public void setKeepAlive(boolean keepAlive) {
        if (sender != null) {
            if (stopTimer != null) {
                stopTimer.cancel();
                stopTimer = null;
            }
            if (keepAlive) {
                stopTimer = new ShutdownTimer();
                stopTimer.start();
            } else {
                CommandSender.stopRecording();
            }
        }
    }

    public void setRecording(boolean recording) {
        if (sender != null) {
            if (recording) {
                CommandSender.startRecording();
            } else {
                CommandSender.stopRecording();
            }
        }
    }


    /**
     * Each old thread is cancelled before its replacement is made, so calling start2 twice does
     * not leave duplicate threads.
     */
    public void start2() {
        SessionState.reset();
        if (receiver != null) {
            receiver.cancel();
            receiver = null;
        }
        receiver = new Receiver(transport, listener);
        receiver.start();

        if (sender != null) {
            sender.cancel();
            sender = null;
        }
        sender = new CommandSender(config);
        sender.setName("sendcmd thread");
        sender.start();

        if (analyser != null) {
            analyser.cancel();
            analyser = null;
        }
        analyser = new Analyser(listener);
        analyser.setName("analyse thread");
        analyser.start();

        // Must come after the sender is assigned, because setKeepAlive and setRecording do nothing
        // while sender is null.
        setKeepAlive(true);
        setRecording(true);
        CommandSender.pollVitals();
    }

    /**
     * Cancels in the reverse order of start2. Once sender is null, startPolling, setKeepAlive and
     * setRecording do nothing.
     */
    public void stop() {
        SessionState.reset();
        if (analyser != null) {
            analyser.cancel();
            analyser = null;
        }

        if (sender != null) {
            sender.cancel();
            sender = null;
        }

        if (receiver != null) {
            receiver.cancel();
            receiver = null;
        }
        System.gc();
    }

    /**
     * Ends early once its inherited stopped flag is true. An interrupted sleep is only logged, and
     * that tick still counts and still sends the command.
     */
    private class ShutdownTimer extends StoppableThread {

        @Override
        public void run() {
            super.run();
            int second = 0;
            // repeats the start command every 100 ms, ten times at most
            while (!stopped) {
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                second++;

                CommandSender.startRecording();

                if (second >= 10) {
                    break;
                }
            }
            // Clears the field only if it still points at this timer, so a timer that finishes
            // after setKeepAlive has replaced it does not drop the newer one.
            if (stopTimer == this) {
                stopTimer = null;
            }
        }
    }
}
