/*
 * Checks the host-name, IPv6, IPv4 and subnet rules in NetworkUtils against accepted and rejected
 * samples.
 */
package com.gardator.anguera2103.Network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class NetworkUtilsTest {

    @Test
    public void hostNames() {
        assertTrue(NetworkUtils.isValidHostName("www.message-archive.example"));
        // A single trailing dot is allowed, but an empty label, a leading hyphen or an underscore
        // is rejected.
        assertTrue(NetworkUtils.isValidHostName("example.org."));
        assertFalse(NetworkUtils.isValidHostName("example..org"));
        assertFalse(NetworkUtils.isValidHostName("-example.org"));
        assertFalse(NetworkUtils.isValidHostName("exa_mple.org"));
    }

    @Test
    public void ipv6Addresses() {
        assertTrue(NetworkUtils.isValidHostName("::1"));
        assertTrue(NetworkUtils.isValidHostName("fe80::1:2"));
        assertTrue(NetworkUtils.isValidHostName("1:2:3:4:5:6:7:8"));
        // An IPv6 address may end in a dotted IPv4 part.
        assertTrue(NetworkUtils.isValidHostName("::ffff:192.0.2.1"));
        // Only one "::" is allowed, at most eight groups, and each group has at most four hex
        // digits.
        assertFalse(NetworkUtils.isValidHostName("1::2::3"));
        assertFalse(NetworkUtils.isValidHostName("1:2:3:4:5:6:7:8:9"));
        assertFalse(NetworkUtils.isValidHostName("12345::1"));
    }

    @Test
    public void ipv4AddressesAndSubnets() {
        assertTrue(NetworkUtils.isIPv4Address("192.168.0.1"));
        assertFalse(NetworkUtils.isIPv4Address("256.1.1.1"));
        // Octets above 255 and octets with leading zeros are both rejected.
        assertFalse(NetworkUtils.isIPv4Address("01.2.3.4"));
        // The subnet keeps the first three octets and the trailing dot, and a non-IPv4 host gives
        // null.
        assertEquals("192.168.1.", NetworkUtils.getSubnet("192.168.1.20"));
        assertNull(NetworkUtils.getSubnet("example.org"));
    }
}
