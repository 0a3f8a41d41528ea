/*
 * Runs a timed sequence of discovery steps: start5 takes an array of DiscoveryState values, and
 * each entry in turn runs its action's onEnter, then a shared java.util.Timer ends it after its
 * duration in milliseconds and advances currentIndex. A background thread enters the first entry
 * after 50 ms, and later entries are entered from timer tasks through the synchronized
 * moveToNextState. A state marked single hands over to the next entry at once and keeps running
 * alongside it until its own timer task ends it. Reaching STOP, or an outside call to stop, sets
 * the volatile stopped flag, reports to the StateListener and cancels the current state and any
 * single state still working.
 */
package app.bodyfat;

import android.bluetooth.BluetoothAdapter;
import android.os.SystemClock;

import java.util.Timer;
import java.util.TimerTask;

import bluetooth2.BleController2;
import app.log.Logger2;

/**
 * Transition: before_start --> first state --> next state --> ... --> last state --> end.
 */
@SuppressWarnings("ConstantConditions")
class DiscoveryStateMachine {
    private static final String TAG = "DiscoveryStateMachine";
    /**
     * One StateInfo per entry of states, at the same index; rebuilt by start5 and read by stop to
     * find single states that are still working.
     */
    private StateInfo[] stateInfos;
    /**
     * Index into both states and stateInfos of the entry entered most recently; written and read
     * by the caller of start5, the starter thread and the timer thread, hence volatile.
     */
    private volatile int currentIndex = 0;
    /**
     * Only ever set to true, in stopInternally, so a machine that has stopped cannot be run again.
     */
    private volatile boolean stopped = false;
    private StateListener onExit = null;
    private DiscoveryState[] states;
    /**
     * Runs every end-of-state task, one after another, on a single non-daemon thread that keeps
     * running until timer.cancel is called.
     */
    private Timer timer;
    private WifiDiscovery target;
    private BleController2 listener;
    /**
     * Static because the enum constant bodies are static nested code that cannot reach instance
     * fields; each new machine overwrites the value for every running machine.
     */
    private static long scanTimeout;

    /**
     * Synchronized with stop, so an advance and a stop never interleave; the new state's enter
     * runs inside this lock, and a STOP entry then calls stop reentrantly on the same thread.
     */
    private synchronized void moveToNextState() {
        if (!stopped) {
            if (currentIndex < states.length) {
                currentIndex++;
                states[currentIndex].enter(timer, stateInfos[currentIndex], target, listener, this);
            } else {
                Logger2.error(TAG, "DiscoveryStateMachine already stop.");
            }
        } else {
            Logger2.debug(TAG, "Current state machine already exited, so not move to next any more.");
        }
    }

    /**
     * The flag is set before onExit runs, so any timer task that fires afterwards sees stopped and
     * only logs.
     */
    private void stopInternally() {
        Logger2.debug(TAG, "Sate machine stop internally.");
        stopped = true;
        if (onExit != null) {
            onExit.onStateMachineExit();
        }
    }

    /**
     * disTime becomes the static scanTimeout that the BLE states pass to startScan.
     */
    DiscoveryStateMachine(StateListener exit, long disTime) {
        timer = new Timer(false);
        onExit = exit;
        scanTimeout = disTime;
    }

    /**
     * Returns at once: the first state is entered on a new thread after 50 ms. If stop runs during
     * that delay, the first state is never entered and the timer is cancelled there, because no
     * timer task exists yet to cancel it.
     */
    void start5(WifiDiscovery target, BleController2 listener, DiscoveryState[] states) {
        this.target = target;
        this.listener = listener;
        this.states = states;
        stateInfos = new StateInfo[states.length];
        for (int i = 0; i < stateInfos.length; i++) {
            stateInfos[i] = new StateInfo();
        }

        currentIndex = 0;
        new Thread() {
            @Override
            public void run() {
                super.run();
                // Short delay before entering the first state.
                SystemClock.sleep(50);
                if (!stopped) {
                    states[currentIndex].enter(timer, stateInfos[currentIndex], target, listener, DiscoveryStateMachine.this);
                } else {
                    Logger2.debug(TAG, "State machine has been stopped before move to first state.");
                    timer.cancel();
                }
            }
        }.start();
    }

    boolean isRunning() {
        return !stopped;
    }

    /**
     * For ssWifiIdleLongStates = {WIFI_DISCOVERY, IDLE_LONG, STOP}, reaching STOP cancels STOP
     * itself (a no-op action that is only marked finished), then the loop stops WIFI_DISCOVERY if
     * its own 12000 ms task has not ended it yet.
     */
    synchronized void stop() {
        Logger2.debug(TAG, "Stop state machine.");
        // Stopped from outside, the scan still ends: onExit reports it, as the last state does.
        stopInternally();
        if (currentIndex < states.length) {
            states[currentIndex].cancel(stateInfos[currentIndex], target, listener, this);
            // Release resources for single state appointly.
            for (int i = 0; i < stateInfos.length; i++) {
                StateInfo stateInfo = stateInfos[i];
                DiscoveryState state = states[i];
                // Only single states can still be working here, since a normal state is always the
                // current one until its task advances past it.
                if (state.singleState && stateInfo.status == StateInfo.StateStatus.Working) {
                    state.cancel(stateInfo, target, listener, this);
                }
            }
        }
    }

    enum DiscoveryState {
        /**
         * Idle states have empty actions: they only wait their duration before the next entry.
         */
        IDLE_LONG(12000, new StateAction() {
        }),
        IDLE(500, new StateAction() {
        }),
        /**
         * BLE scanning is switched on at enter and off at cancel through the listener, and is
         * skipped when there is no listener or the adapter is missing or disabled; the adapter is
         * fetched once, when the enum is initialized.
         */
        BLE_DISCOVERY(3000, new StateAction() {

            private BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();

            @Override
            void onEnter(WifiDiscovery target, BleController2 listener, DiscoveryStateMachine machine) {
                if (listener != null && adapter != null && adapter.isEnabled()) {
                    listener.startScan(true, scanTimeout);
                }
            }

            @Override
            void onCancel(WifiDiscovery target, BleController2 listener, DiscoveryStateMachine machine) {
                if (listener != null && adapter != null && adapter.isEnabled()) {
                    listener.startScan(false, scanTimeout);
                }
            }
        }),
        BLE_DISCOVERY_LONG(12000, new StateAction() {

            private BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();

            @Override
            void onEnter(WifiDiscovery target, BleController2 listener, DiscoveryStateMachine machine) {
                if (listener != null && adapter != null && adapter.isEnabled()) {
                    listener.startScan(true, scanTimeout);
                }
            }

            @Override
            void onCancel(WifiDiscovery target, BleController2 listener, DiscoveryStateMachine machine) {
                if (listener != null && adapter != null && adapter.isEnabled()) {
                    listener.startScan(false, scanTimeout);
                }
            }
        }),
        /**
         * Classic Bluetooth discovery is run straight on the default adapter, so it works without
         * a BleController2.
         */
        BT_DISCOVERY(3000, new StateAction() {

            private BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();

            @Override
            void onEnter(WifiDiscovery target, BleController2 listener, DiscoveryStateMachine machine) {
                if (adapter != null && adapter.isEnabled()) {
                    adapter.startDiscovery();
                }
            }

            @Override
            void onCancel(WifiDiscovery target, BleController2 listener, DiscoveryStateMachine machine) {
                if (adapter != null && adapter.isEnabled()) {
                    adapter.cancelDiscovery();
                }
            }
        }),
        /**
         * The trailing true marks this entry as single: WiFi discovery starts, the next entry is
         * entered immediately, and stopDiscovery2 runs after 12000 ms or when the machine stops.
         */
        WIFI_DISCOVERY(12000, new StateAction() {
            @Override
            void onEnter(WifiDiscovery target, BleController2 listener, DiscoveryStateMachine machine) {
                target.startDiscovery3();
            }

            @Override
            void onCancel(WifiDiscovery target, BleController2 listener, DiscoveryStateMachine machine) {
                target.stopDiscovery2();
            }
        }, true),
        /**
         * Its duration is never scheduled, because stop has already set stopped by the time enter
         * checks the flag.
         */
        STOP(0, new StateAction() {
            @Override
            void onEnter(WifiDiscovery target, BleController2 listener, DiscoveryStateMachine machine) {
                machine.stop();
            }
        });

        /**
         * Delay in milliseconds passed to Timer.schedule before the state is cancelled.
         */
        private long duration = 0;
        private StateAction action = null;
        private boolean singleState = false;

        DiscoveryState(long duration, StateAction action) {
            this.duration = duration;
            this.action = action;
        }

        DiscoveryState(long duration, StateAction action, boolean singleState) {
            this(duration, action);
            this.singleState = singleState;
        }

        /**
         * Runs onEnter and marks the state working, then, unless stopped, schedules the task that
         * ends the state; a single state first advances synchronously, so the next entry is
         * entered before this state's own task is scheduled.
         */
        void enter(final Timer timer, final StateInfo stateInfo, final WifiDiscovery target, final BleController2 listener, final DiscoveryStateMachine machine) {
            final DiscoveryState self = this;
            this.action.enter(target, listener, machine, this);
            stateInfo.markWorking();
            if (!machine.stopped) {
                if (singleState) {
                    Logger2.debug(TAG, "Current state is single state, so move to next state immediately.");
                    machine.moveToNextState();
                }
                // For a normal state the task both ends it and enters the next one, so the whole
                // chain after the first state runs on the timer thread.
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        if (!machine.stopped) {
                            action.cancel(target, listener, machine, self);
                            stateInfo.markFinished();
                            if (!singleState) {
                                machine.moveToNextState();
                            }
                        } else {
                            Logger2.debug(TAG, String.format("[%s]State machine has been stopped, so not move to next state.", self.name()));
                        }
                        // The task that advanced into STOP sees stopped here and shuts the timer
                        // thread down; no later tasks run after that.
                        if (machine.stopped) {
                            timer.cancel();
                        }
                    }
                }, duration);
            }
        }

        /**
         * Used by stop; unlike the timer task it never advances to another state.
         */
        void cancel(final StateInfo stateInfo, WifiDiscovery target, BleController2 listener, final DiscoveryStateMachine machine) {
            this.action.cancel(target, listener, machine, this);
            stateInfo.markFinished();
        }
    }

    /**
     * Lifecycle of one entry: NotStart, Working after enter, Finish after its task or a cancel.
     */
    static class StateInfo {
        StateStatus status = StateStatus.NotStart;

        enum StateStatus {
            NotStart, Working, Finish
        }

        public void markFinished() {
            status = StateStatus.Finish;
        }

        public void markWorking() {
            status = StateStatus.Working;
        }
    }

    /**
     * enter and cancel log the state name and then delegate to the hooks, which do nothing unless
     * a constant overrides them.
     */
    abstract static class StateAction {

        void enter(WifiDiscovery target, BleController2 listener, DiscoveryStateMachine machine, DiscoveryState state) {
            Logger2.debug(TAG, String.format("[%s] enter.", state.name()));
            onEnter(target, listener, machine);
        }

        void cancel(WifiDiscovery target, BleController2 listener, DiscoveryStateMachine machine, DiscoveryState state) {
            Logger2.debug(TAG, String.format("[%s] cancel.", state.name()));
            onCancel(target, listener, machine);
        }


        /**
         * The method is for execute concrete functionality. Will be called when state machine enter current state.
         */
        void onEnter(WifiDiscovery target, BleController2 listener, DiscoveryStateMachine machine) {

        }

        /**
         * The method is for release resources. Will be called when state machine exit current state.
         */
        void onCancel(WifiDiscovery target, BleController2 listener, DiscoveryStateMachine machine) {

        }
    }

    /**
     * Called from stop each time the machine is stopped, whether by the STOP entry or from
     * outside.
     */
    interface StateListener {
        void onStateMachineExit();
    }
}
