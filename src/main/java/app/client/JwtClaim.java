package app.client;

/**
 * Enum for the JWT fields that are read from the token.
 *
 */
enum JwtClaim {
    /**
     * Each constant's toString is the claim key as written in the token payload, for example "exp"
     * for the expiration time.
     */
    JWT_PAYLOAD_ISSUER {
        public String toString() {
            return "iss";
        }
    },
    JWT_PAYLOAD_SCOPE {
        public String toString() {
            return "scope";
        }
    },
    JWT_PAYLOAD_EXPIRATION_TIME {
        public String toString() {
            return "exp";
        }
    },
    JWT_PAYLOAD_ALGORITHM {
        public String toString() {
            return "alg";
        }
    }

}
