package app.billing;

/** The builder of a purchase flow's product parameters: the product's details and its offer token. */
public final class ProductDetailsParamsBuilder {
    /**
     * kind is fixed at construction; productDetails and offerToken are set on the instance
     * afterwards.
     */
    public final int kind;
    public Object productDetails;
    public Object offerToken;

    public ProductDetailsParamsBuilder(int kind) {
        this.kind = kind;
    }
}
