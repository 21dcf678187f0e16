#!/usr/bin/env python3
"""Stand-in for the app's remote config server, which can't be had here.

Serves config.json beside this file at http://127.0.0.1:8765/config.json, the address that the
app's config_url setting (src/main/res/values/strings.xml) points at. Edit config.json to change
what the app is told. Run: python3 stubs/config_server.py
"""
import functools
import http.server
import os

handler = functools.partial(http.server.SimpleHTTPRequestHandler,
                            directory=os.path.dirname(os.path.abspath(__file__)))
http.server.ThreadingHTTPServer(("127.0.0.1", 8765), handler).serve_forever()
