/*
 * Represents a payment block of an article whose only own value is a paymentUrl, with getType
 * fixed to Type.PAYMENT. The url comes from the builder at build() time. Unlike the other block
 * models here, it can be replaced after construction through setPaymentUrl.
 */
package pl.lordator.android.lib.article.presentation.model.block;

public class PaymentBlockModel extends BlockModel {

    private String paymentUrl;

    /**
     * Mutates the block after construction and accepts null, just as the builder does.
     */
    public void setPaymentUrl(String paymentUrl) {
        this.paymentUrl = paymentUrl;
    }

    protected PaymentBlockModel(PaymentBlockModelBuilder<?, ?> b) {
        super(b);
        // No check runs, so paymentUrl is null when the builder's setter was never called.
        this.paymentUrl = b.paymentUrl;
    }

    public static PaymentBlockModelBuilder<?, ?> builder() {
        return new PaymentBlockModelBuilderImpl();
    }

    public String getPaymentUrl() {
        return this.paymentUrl;
    }

    public int getType() {
        return Type.PAYMENT;
    }

    @SuppressWarnings("all")
    public static abstract class PaymentBlockModelBuilder<C extends PaymentBlockModel, B extends PaymentBlockModel.PaymentBlockModelBuilder<C, B>> extends BlockModel.BlockModelBuilder<C, B> {
        private String paymentUrl;

        public PaymentBlockModelBuilder() {
        }

        @java.lang.Override
        protected abstract B self();

        @java.lang.Override
        public abstract C build();

        public B paymentUrl(final String paymentUrl) {
            this.paymentUrl = paymentUrl;
            return self();
        }

        @java.lang.Override
        public String toString() {
            return "PaymentBlockModel.PaymentBlockModelBuilder(super=" + super.toString() + ", paymentUrl=" + this.paymentUrl + ")";
        }
    }

    /**
     * self() returns this, and build() creates a new PaymentBlockModel on each call.
     */
    private static final class PaymentBlockModelBuilderImpl extends PaymentBlockModel.PaymentBlockModelBuilder<PaymentBlockModel, PaymentBlockModelBuilderImpl> {
        @java.lang.Override
        protected PaymentBlockModelBuilderImpl self() {
            return this;
        }

        @java.lang.Override
        public PaymentBlockModel build() {
            return new PaymentBlockModel(this);
        }
    }
}
