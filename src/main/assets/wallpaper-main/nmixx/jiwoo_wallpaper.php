[
  "https://i.pinimg.com/736x/d9/1d/ce/d91dce93d6d7fb831fa004f0a16e2e12.jpg"
]
