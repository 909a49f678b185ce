package modifier;

import a2.l_2;

public final class a_2 extends l_2 {
    public f_2 a;

    @Override
    public final Object G(h_2 key) {
        f_2 provided = this.a;
        if (key != provided.getKey()) {
            throw new IllegalStateException("Check failed.");
        }
        return provided.getValue();
    }

    @Override
    public final boolean x(h_2 key) {
        return key == this.a.getKey();
    }

    public a_2() {
        super(0);
    }
}
