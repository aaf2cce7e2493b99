package unnamed;

public final class ClearTargetAction implements Action {
    public final ClearableHolder target;

    public ClearTargetAction(final ClearableHolder target) {
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Drops the holder's reference and returns wx.liIiLIlLil.
        this.target.value = null;
        return wx.liIiLIlLil;
    }
}
