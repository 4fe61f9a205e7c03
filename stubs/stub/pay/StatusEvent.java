package stub.pay;

/**
 * State of the purchase/update service, posted on EventBus: 0 not purchased, 1 purchased (the
 * update can be downloaded), 2 checking, 3 downloading or installing, 4 download or install
 * failed.
 */
public class StatusEvent {
    private final int type;

    public StatusEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
