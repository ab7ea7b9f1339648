/* Shared by the Ubix request builder stand-ins (no SDK's class): keeps the slot id; sizes and extras are not kept. */
package standin;

public class SlotBuilder<B> {
    protected String slotId;

    @SuppressWarnings("unchecked")
    public B setSlotId(String slotId) {
        this.slotId = slotId;
        return (B) this;
    }
}
